/*
 * Navigates to one conversation: invoke builds the route "conv/" plus the conversation's id and
 * passes it to navigator.navigate. Both branches build the same route, so kind does not change the
 * result.
 */
package app.sollenor.ui;

import net.alleren.sollenor.data.Conv;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.navigation.NavHostController;

public final class OpenConversationAction2 implements Function0 {
    public final int kind;
    public final NavHostController navigator;
    public final Conv conversation;

    public OpenConversationAction2(NavHostController navigator, Conv conversation, int kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.conversation = conversation;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // For example, id 42 gives "conv/42". The route must match a destination in
                    // the navigation graph, or navigate throws IllegalArgumentException.
                    String route = "conv/" + this.conversation.getId();
                    this.navigator.navigate(route);
                    return Unit.INSTANCE;
                }
            default:
                {
                    String route = "conv/" + this.conversation.getId();
                    this.navigator.navigate(route);
                    return Unit.INSTANCE;
                }
        }
    }
}

package app.sollenor.ui;

import net.alleren.sollenor.data.Conv;

public final class OpenConversationAction2 implements m3.a_2 {
    public final int kind;
    public final H1.E navigator;
    public final Conv conversation;

    public OpenConversationAction2(H1.E navigator, Conv conversation, int kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.conversation = conversation;
    }

    @Override // m3.a_2
    public final Object invoke() {
        // Both branches build the same route and call the same navigator method, so kind has no
        // effect on where this goes.
        switch (this.kind) {
            case 0:
                {
                    // The id is read when the action runs, not when it is built.
                    String route = C.j_2.g(this.conversation.getId(), "conv/");
                    H1.E.m(this.navigator, route, null, 6);
                    return Z2.A_2.a;
                }
            default:
                {
                    String route = C.j_2.g(this.conversation.getId(), "conv/");
                    H1.E.m(this.navigator, route, null, 6);
                    return Z2.A_2.a;
                }
        }
    }
}

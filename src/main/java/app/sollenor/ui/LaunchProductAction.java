package app.sollenor.ui;

/**
 * Launches ProspectStatusJob in scope with the status label, the name and both state holders.
 * Every click starts a new job.
 */
public final class LaunchProductAction implements m3.a_2 {

   public final C3.c_2 scope;
   public final int statusLabel;
   public final String name;
   public final J.c0_2 state;
   public final J.c0_2 state2;

   public LaunchProductAction(
      final C3.c_2 scope,
      final int statusLabel,
      final String name,
      final J.c0_2 state,
      final J.c0_2 state2
   ) {
      this.scope = scope;
      this.statusLabel = statusLabel;
      this.name = name;
      this.state = state;
      this.state2 = state2;
   }

   @Override
   public final Object invoke() {
      ProspectStatusJob job = new ProspectStatusJob(
         this.statusLabel, this.name, this.state, this.state2
      );
      x3.D_2.v(this.scope, null, null, job, 3);
      return Z2.A_2.a;
   }
}

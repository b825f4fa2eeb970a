package app.sollenor.ui;

/**
 * Launches one of three index jobs with the same index and four state holders. Kind picks the job
 * type.
 */
public final class MultiLaunchAction implements m3.a_2 {
    public final int kind;
    public final x3.B_2 scope;
    public final int index;
    public final J.c0_2 firstState;
    public final J.c0_2 secondState;
    public final J.c0_2 thirdState;
    public final J.c0_2 fourthState;

    public MultiLaunchAction(x3.B_2 scope, int index, J.c0_2 firstState, J.c0_2 secondState, J.c0_2 thirdState, J.c0_2 fourthState, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.index = index;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
    }

    @Override // m3.a_2
    public final Object invoke() {
        // 0 builds PrimaryIndexJob and 1 builds SecondaryIndexJob. Every other value, including
        // negatives, builds TertiaryIndexJob.
        switch (this.kind) {
            case 0:
                // A new job object is built on every invoke, so nothing carries over between
                // clicks.
                SourceProspects primaryJob = new SourceProspects(this.index, this.firstState, this.secondState, this.thirdState, this.fourthState);
                x3.D_2.v(this.scope, null, null, primaryJob, 3);
                return Z2.A_2.a;
            case 1:
                DraftCampaignAction secondaryJob = new DraftCampaignAction(this.index, this.firstState, this.secondState, this.thirdState, this.fourthState);
                x3.D_2.v(this.scope, null, null, secondaryJob, 3);
                return Z2.A_2.a;
            default:
                SendCampaign tertiaryJob = new SendCampaign(this.index, this.firstState, this.secondState, this.thirdState, this.fourthState);
                x3.D_2.v(this.scope, null, null, tertiaryJob, 3);
                return Z2.A_2.a;
        }
    }
}

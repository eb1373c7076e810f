package unnamed;

public final class PostSubmitAction extends Function0Base implements Factory<Unit> {
    public final BaseSectionFragment owner;

    public PostSubmitAction(BaseSectionFragment baseSectionFragment) {
        super(0);
        this.owner = baseSectionFragment;
    }

    /**
     * The dialog is dismissed before the view model hears that submission finished.
     */
    @Override
    public Unit invoke() {
        this.owner.dismissProgressDialog();
        this.owner.getViewModel().onSubmitComplete();
        return Unit.a;
    }
}

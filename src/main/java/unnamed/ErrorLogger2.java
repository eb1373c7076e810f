package unnamed;

public final class ErrorLogger2<T> implements ActionConsumer {

    public static final ErrorLogger2 INSTANCE = new ErrorLogger2<>();

    @Override
    public void accept(Object t) {
        AppLog.INSTANCE.e((Throwable) t);
    }
}

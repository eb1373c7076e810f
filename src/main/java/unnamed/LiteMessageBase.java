package unnamed;

/** A generated lite message: it answers the runtime's requests (new instance, message info, ...) by number. */
public interface LiteMessageBase {
    /**
     * method is the request number; what arg0 and arg1 hold depends on the request.
     */
    Object dynamicMethod(int method, Object arg0, Object arg1);
}

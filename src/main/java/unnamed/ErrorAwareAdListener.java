package unnamed;

/** An app listener that wants the details of a show error. */
public interface ErrorAwareAdListener extends AdListener {
    void onAdShowError(ErrorInfo error);
}

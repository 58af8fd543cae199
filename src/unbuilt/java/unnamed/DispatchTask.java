/*
 * Runnable that, when run, passes its RatingBinding to its TaskHandler's handle method.
 */
package unnamed;

public final class DispatchTask implements java.lang.Runnable {
    public final byte kind;

    public final TaskHandler handler;

    public final RatingBinding binding;

    public DispatchTask(TaskHandler taskhandler, RatingBinding ratingbinding, byte byte0) {
        kind = byte0;
        handler = taskhandler;
        binding = ratingbinding;
    }

    @Override
    public final void run() {
        byte byte0 = kind;
        RatingBinding ratingbinding = binding;
        TaskHandler taskhandler = handler;
        // Every kind value, 0 included, reaches the same branch, so kind does not change what run
        // does.
        switch (byte0) {
            case 0:
            default:
                taskhandler.handle(ratingbinding);
                break;
        }
    }
}

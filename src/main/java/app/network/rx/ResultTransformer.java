/*
 * Gives each caller a new SchedulerTransformer.
 */
package app.network.rx;

public final class ResultTransformer {
    public static final <T> SchedulerTransformer<T> ioMainTransformer() {
        return new SchedulerTransformer<>();
    }
}

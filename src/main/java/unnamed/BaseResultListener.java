/*
 * Abstract ResultCallback base that gives onResult an empty body, so subclasses need not override
 * it.
 */
package unnamed;

public abstract class BaseResultListener<N, R> implements ResultCallback<N, R> {

    @Override
    public void onResult(N n) {
    }
}

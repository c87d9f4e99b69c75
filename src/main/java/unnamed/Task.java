package unnamed;

/** A unit of work handed on when it is dispatched. */
public abstract class Task {
    public abstract void dispatch();
}

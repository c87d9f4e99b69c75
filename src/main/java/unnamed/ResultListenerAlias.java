/*
 * Interface that adds nothing to ResultListener, letting types implement it under this name.
 */
package unnamed;

public interface ResultListenerAlias extends ResultListener {
}

package unnamed;

/** The base of declarations. */
public class BaseElement {
}

package unnamed;

/** The holder of the spans that SpanComparator orders. */
public class SpanOwner {
}

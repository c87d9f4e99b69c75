package unnamed;

/** Reports the statistics of an ad source to the position that shows it. */
public class AdStatsReporter {
}

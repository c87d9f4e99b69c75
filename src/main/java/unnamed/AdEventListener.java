/*
 * Names AdLoadCallback fixed to AdResponse results.
 */
package unnamed;

public interface AdEventListener extends AdLoadCallback<AdResponse> {

}

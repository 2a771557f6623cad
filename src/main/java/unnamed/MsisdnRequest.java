/*
 * Request model that exposes one string value through getMsisdn.
 */
package unnamed;

public interface MsisdnRequest extends ResourceModel {

    public String getMsisdn();

}

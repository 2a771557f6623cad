/*
 * Result entry of GetBlacklistAPI, giving a bParty name and MSISDN.
 */
package unnamed;

public interface BlacklistEntry {

    String getbPartyName();

    String getbPartyMsisdn();


}

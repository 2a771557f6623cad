/*
 * Holds one blacklist entry, including the bPartyMsisdn and bPartyName exposed through
 * BlacklistEntry, plus group, language, serial, service and suspension fields.
 */
package talvemex.com.crbtframework.api.apitask.dto.getblacklist;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTRespDto;

import unnamed.BlacklistEntry;

public class GetBlacklistRespDto extends CRBTRespDto implements BlacklistEntry {
	/**
	 * All eight fields start null and stay null unless a setter fills them, so the getters return
	 * null for anything never set.
	 */
	private String groupId;
	private String language;
	/**
	 * Both suspension flags are strings rather than booleans, so their values are passed through
	 * as given and are not interpreted here.
	 */
	private String reverseSuspended;
	private String serialName;
	private String serviceName;
	private String suspended;
	private String bPartyMsisdn;
	private String bPartyName;
	
	public String getGroupId() {
		return groupId;
	}
	public String getLanguage() {
		return language;
	}
	public String getReverseSuspended() {
		return reverseSuspended;
	}
	public String getSerialName() {
		return serialName;
	}
	public String getServiceName() {
		return serviceName;
	}
	public String getSuspended() {
		return suspended;
	}
	@Override
	public String getbPartyMsisdn() {
		return bPartyMsisdn;
	}
	@Override
	public String getbPartyName() {
		return bPartyName;
	}
	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}
	public void setLanguage(String language) {
		this.language = language;
	}
	public void setReverseSuspended(String reverseSuspended) {
		this.reverseSuspended = reverseSuspended;
	}
	public void setSerialName(String serialName) {
		this.serialName = serialName;
	}
	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}
	public void setSuspended(String suspended) {
		this.suspended = suspended;
	}
	public void setbPartyMsisdn(String bPartyMsisdn) {
		this.bPartyMsisdn = bPartyMsisdn;
	}
	public void setbPartyName(String bPartyName) {
		this.bPartyName = bPartyName;
	}
	
	

	
	
	

}

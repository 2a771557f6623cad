/*
 * Holds MSISDN length limits and prefix as strings, so callers parse the limits themselves; keys
 * missing from the JSON leave nulls.
 */
package talvemex.com.crbtframework.api.apitask.dto.appsettings;

import unnamed.AppSettings;

class AppSettingsImpl implements AppSettings {
	private	String	maxMSISDNLength	;
	private	String	minMSISDNLength	;
	private	String	msisdnPrefix	;
	public String getMaxMSISDNLength() {
		return maxMSISDNLength;
	}
	public String getMinMSISDNLength() {
		return minMSISDNLength;
	}
	public String getMsisdnPrefix() {
		return msisdnPrefix;
	}
	

}

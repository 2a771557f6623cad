/*
 * Holds the tone returned by a Salati activation call: a service name plus a tone id, name and
 * path. All are strings with matching getters and setters over CRBTRespDto. It implements no extra
 * interface, so callers reach it through this class or its base type.
 */
package talvemex.com.crbtframework.api.apitask.dto.getsalatiactivation;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTRespDto;

public class GetSalatiActivationRespDto extends CRBTRespDto {

	private String serviceName;
	private String toneId;
	private String toneName;
	private String tonePath;

	public String getServiceName() {
		return serviceName;
	}

	public String getToneId() {
		return toneId;
	}

	public String getToneName() {
		return toneName;
	}

	public String getTonePath() {
		return tonePath;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public void setToneId(String toneId) {
		this.toneId = toneId;
	}

	public void setToneName(String toneName) {
		this.toneName = toneName;
	}

	public void setTonePath(String tonePath) {
		this.tonePath = tonePath;
	}
}

package unnamed;

import java.util.List;

/** Copy a tone: the friend's number (also called the number) and the tones the friend plays. */
public class CopyToneData extends BaseEntity {

    private String msisdn;
    private List<? extends ToneItem2> tones;

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getNumber() {
        return getMsisdn();
    }

    public void setNumber(String number) {
        setMsisdn(number);
    }

    public List<? extends ToneItem2> getTones() {
        return tones;
    }

    public void setTones(List<? extends ToneItem2> tones) {
        this.tones = tones;
    }
}

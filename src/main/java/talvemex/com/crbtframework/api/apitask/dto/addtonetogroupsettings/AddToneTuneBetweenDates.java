/*
 * Holds a custom date range and a daily time window as four dates. Each time a getter runs, the
 * shared formatters of AddToneToGroupSettingsReqDto turn the dates into yy:MM:dd and the times
 * into HH:mm.
 */
package talvemex.com.crbtframework.api.apitask.dto.addtonetogroupsettings;

import java.util.Date;

public class AddToneTuneBetweenDates 
{

	 private  final Date customizeEndDate;
	 private  final Date customizeEndTime;
	 private  final Date customizeStartDate;
	 private  final Date customizeStartTime;

	    
	    /**
	     * Arguments come in the order start date, end date, start time, end time, which differs
	     * from the order of the field declarations above.
	     */
	    public AddToneTuneBetweenDates(Date customizeStartDate,Date customizeEndDate,Date customizeStartTime,Date customizeEndTime)
	    {
	        this.customizeStartDate        = customizeStartDate;
	        this.customizeEndDate          = customizeEndDate;
	        this.customizeStartTime        = customizeStartTime;
	        this.customizeEndTime          = customizeEndTime;
	        
	    }
	    String getcustomizeEndDate()
	    {
	        return AddToneToGroupSettingsReqDto.getYearFormat(customizeEndDate);
	    }
	    public String getcustomizeEndTime()
	    {
	        return AddToneToGroupSettingsReqDto.getTimeFormat(customizeEndTime);
	    }
	    String getcustomizeStartDate()
	    {
	        return AddToneToGroupSettingsReqDto.getYearFormat(customizeStartDate);
	    }
	    public String getcustomizeStartTime()
	    {
	       
	        return AddToneToGroupSettingsReqDto.getTimeFormat(customizeStartTime);
	    }

}

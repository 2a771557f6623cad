/*
 * Describes an all-week, all-day schedule. The days default to every weekday code from 1 to 7, or
 * come from the caller, while the start and end times stay fixed at 00:00 and 23:59.
 */
package talvemex.com.crbtframework.api.apitask.dto.addtonetogroupsettings;

public class AddToneFullDay 
{

	
	private static final String DEFAULT_FULL_DAYS           = "1,2,3,4,5,6,7";
    private static final String DEFAULT_START_TIME          = "00:00";
    private static final String DEFAULT_END_TIME            = "23:59";

    private final String weeklyDays; 

    

    public AddToneFullDay()
    {
        this.weeklyDays        = DEFAULT_FULL_DAYS;
        
    }

    public AddToneFullDay(String weeklyDays)
    {
        this.weeklyDays        = weeklyDays;
      
    }

    String getEndTime()
    {
        return DEFAULT_END_TIME;
    }

    String getStartTime()
    {
        return DEFAULT_START_TIME;  
    }

    String getWeeklyDays()
    {
        return weeklyDays;
    }

}

package unnamed;

import java.util.List;

public interface ListTonesData {

    public List<? extends BannerSearchItem> getToneInfos();

    public int getGroupId();

    public String getGroupName();

    public String getMsisdnB();

    public String getServiceName();

}

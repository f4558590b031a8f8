/*
 * Route to PATH with three constructors. Each one sets type and a different subset of the other
 * fields. Any reference field a constructor skips stays null, so a reader should check for null
 * before using it.
 */
package com.lorrilia.exhibition.router;

import com.lorrilia.exhibition.mvp.entity.ExhibitionTypeSelectEntity;
import java.util.List;

public class RouterFindCreateLive extends AbstractRouter {
    public static final String PATH = "/path/RouterFindCreateLive";
    private int type;
    private ExhibitionTypeSelectEntity.RecordsBean recordsBean;
    private String unicode;
    private String title;
    private String livePic;
    private List<String> goodsList;

    /**
     * Sets recordsBean and unicode; title and livePic stay null.
     */
    public RouterFindCreateLive(int type, ExhibitionTypeSelectEntity.RecordsBean recordsBean, String unicode) {
        this.type = type;
        this.recordsBean = recordsBean;
        this.unicode = unicode;
    }

    /**
     * Sets only type and unicode; recordsBean, title and livePic stay null.
     */
    public RouterFindCreateLive(int type, String unicode) {
        this.type = type;
        this.unicode = unicode;
    }

    /**
     * Sets title and livePic; unicode and recordsBean stay null.
     */
    public RouterFindCreateLive(int type, String title, String livePic) {
        this.type = type;
        this.title = title;
        this.livePic = livePic;
    }

    public int getType() {
        return type;
    }

    public ExhibitionTypeSelectEntity.RecordsBean getRecordsBean() {
        return recordsBean;
    }

    public String getUnicode() {
        return unicode;
    }

    public String getTitle() {
        return title;
    }

    public String getLivePic() {
        return livePic;
    }

    public List<String> getGoodsList() {
        return goodsList;
    }

    @Override
    public String getPath() {
        return PATH;
    }
}

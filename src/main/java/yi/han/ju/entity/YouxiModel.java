/*
 * LitePal entity with nine public string columns: image, title, biaoqian, yunyingshang, type,
 * score, renqi, sysId and huamian.
 */
package yi.han.ju.entity;

import org.litepal.crud.LitePalSupport;

public class YouxiModel extends LitePalSupport {
    public String image;
    public String title;
    public String biaoqian;
    public String yunyingshang;
    public String type;
    public String score;
    public String renqi;
    public String sysId;
    public String huamian;

}

/*
 * Serializable record of one catalogue entry: image, title, content, score and zhuyan, all public
 * strings.
 */
package yi.han.ju.entity;

import java.io.Serializable;

public class DataModel implements Serializable {
    public String image;
    public String title;
    public String content;
    public String score;
    public String zhuyan;

}

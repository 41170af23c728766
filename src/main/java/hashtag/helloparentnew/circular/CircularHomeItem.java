/*
 * Holds one circular from the feed as four strings: date, name, URL and link. CircularHome fills
 * it from the "date_feed", "circular_name", "path" and "link_name" keys, and CircularHomeAdapter
 * reads it to build each row. Name and link are checked for emptiness, so neither may be null when
 * the adapter draws the row.
 */
package hashtag.helloparentnew.circular;

public class CircularHomeItem {
    private String circular_date;

    public String getCircular_date() {
        return circular_date;
    }

    public void setCircular_date(String circular_date) {
        this.circular_date = circular_date;
    }

    public String getCircular_name() {
        return circular_name;
    }

    public void setCircular_name(String circular_name) {
        this.circular_name = circular_name;
    }

    public String getCircular_url() {
        return circular_url;
    }

    public void setCircular_url(String circular_url) {
        this.circular_url = circular_url;
    }

    public String getCircular_link() {
        return circular_link;
    }

    public void setCircular_link(String circular_link) {
        this.circular_link = circular_link;
    }

    private String circular_name;
    private String circular_url;
    private String circular_link;

    /**
     * The arguments are positional: date, name, url, link. CircularHome passes the JSON "path" as
     * url and "link_name" as link.
     */
    public CircularHomeItem(String date,String name,String url,String link) {
        super();
        this.circular_date=date;
        this.circular_name=name;
        this.circular_url=url;
        this.circular_link=link;

    }
}

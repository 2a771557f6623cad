/*
 * Holds a song's title, artist, album, genre, image URL, release date and rating, each through a
 * plain getter and setter.
 */
package unnamed;

public class SongInfo extends BaseEntity {
    /**
     * Unlike SongDetail.getRemarks, no getter here substitutes a default, so unset fields read as
     * null.
     */
    private String title, artist, album, genre, imageUrl, releaseDate;

    /**
     * Defaults to 0.0, and any double is accepted.
     */
    private double rating;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setRating(double rating) {
        this.rating = rating;
    }

    public double getRating() {
        return rating;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getArtist() {
        return artist;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public String getAlbum() {
        return album;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getGenre() {
        return genre;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    /**
     * The date stays a string; no parsing or format check happens.
     */
    public String getReleaseDate() {
        return releaseDate;
    }
}

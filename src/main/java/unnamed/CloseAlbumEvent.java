package unnamed;

public class CloseAlbumEvent {
}

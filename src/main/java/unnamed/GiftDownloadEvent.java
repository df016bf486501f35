package unnamed;

public class GiftDownloadEvent {
}

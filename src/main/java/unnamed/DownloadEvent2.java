package unnamed;

public class DownloadEvent2 {
}

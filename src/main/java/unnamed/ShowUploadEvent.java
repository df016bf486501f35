package unnamed;

public class ShowUploadEvent {
}

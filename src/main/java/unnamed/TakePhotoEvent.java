package unnamed;

public class TakePhotoEvent {
}

package unnamed;

public class BgMusicDialogEvent {
}

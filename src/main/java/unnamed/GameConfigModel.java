package unnamed;

public class GameConfigModel {
}

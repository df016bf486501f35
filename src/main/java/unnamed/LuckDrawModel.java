package unnamed;

public class LuckDrawModel {
}

package unnamed;

public class RankItem {
}

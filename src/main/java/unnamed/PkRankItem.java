package unnamed;

public class PkRankItem {
}

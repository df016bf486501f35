package unnamed;

public class PropUseInfoModel {
}

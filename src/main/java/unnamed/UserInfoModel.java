package unnamed;

public class UserInfoModel {
}

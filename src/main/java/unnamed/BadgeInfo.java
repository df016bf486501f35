/*
 * Holds one badge's display data: type, name, path, grade, an optional VIP grade and a resource
 * id. A vipGrade above 0 marks the badge as VIP, which raises getDuration from 5000 to 7000.
 */
package unnamed;

public class BadgeInfo {

    public int type;
    public String name;
    public String path;
    public int vipGrade;  // VIP等级大于0，这就是vip badge
    public int grade;
    /**
     * Stays 0 until setResId is called; neither constructor sets it.
     */
    public int resId = 0;
    /**
     * Set when the object is posted as a badge refresh: the unread count it carries.
     */
    public int count;

    /**
     * A badge refresh posted on the event bus; only count is set.
     */
    public BadgeInfo() {
    }

    public BadgeInfo(int type, String name, String path, int grade) {
        this.type = type;
        this.name = name;
        this.path = path;
        this.grade = grade;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public boolean isValidType() {
        // The range is inclusive at both ends, so 0 and 19 pass while -1 and 20 fail.
        return type >= 0 && type <= 19;
    }

    /**
     * 时长，VIP badge 更长
     */
    public long getDuration(){
        long duration;
        if(isVip()){
            duration = 7000;
        }else{
            duration = 5000;
        }
        return duration;
    }

    public String getPath() {
        return path;
    }

    public int getGrade() {
        return grade;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public int getVipGrade() {
        return vipGrade;
    }

    public boolean isVip() {
        return vipGrade > 0;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVipGrade(int vipGrade) {
        this.vipGrade = vipGrade;
    }

    @Override
    public String toString() {
        // Covers every field except path and count.
        return "type " + type + " name " + name + " res id " + resId + " vipGrade " + vipGrade + " grade "+grade;
    }
}

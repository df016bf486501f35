package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.Gravity;
import android.widget.TextView;

import com.aig.domino.R;
import com.ixdevex.uplive.proto.MallGuardConfig;

import java.util.List;

/**
 * The guard grades of the guardian dialog's grade grid: each grade shows the badge of its tier
 * (up to 100, up to 200, up to 300, as the dialog's privilege views) over its grade, the selected
 * one marked.
 */
public class GradeAdapter extends BaseListAdapter<MallGuardConfig.GradeInfo> {
    private MallGuardConfig.GradeInfo selectedItem;

    public GradeAdapter(BaseDialogView manager, List<MallGuardConfig.GradeInfo> list) {
        super(manager, list);
    }

    public void setSelectedItem(MallGuardConfig.GradeInfo selectedItem) {
        this.selectedItem = selectedItem;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView badge = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        badge.setGravity(Gravity.CENTER);
        MallGuardConfig.GradeInfo item = getItem(position);
        if (item != null) {
            int grade = item.getGrade();
            badge.setCompoundDrawablesWithIntrinsicBounds(0, grade > 200 ? R.mipmap.guardian_badge_2
                    : grade > 100 ? R.mipmap.guardian_badge_1 : R.mipmap.guardian_badge, 0, 0);
            badge.setText(StringFormatUtils.format(parent.getContext().getString(R.string.guardian_grade_format), grade));
            boolean selected = selectedItem != null && selectedItem.getGrade() == grade;
            badge.setSelected(selected);
            badge.setAlpha(selected ? 1f : 0.5f);
        }
        return badge;
    }
}

/*
 * Supplies navigation with the action id action_history_to_care_completed and a Bundle holding
 * careNo and caring. equals and hashCode compare both fields, so two instances with the same
 * values are interchangeable.
 */
package app.history.protector;

import android.os.Bundle;


import com.zalrinex.garnevan.R;

import androidx.navigation.NavDirections;

/** 利用履歴からケア完了画面への遷移 */
public final class ToRalnoLiaAction
    implements NavDirections {

  /**
   * Care number, passed under the key careNo.
   */
  public final int careNo;

  /**
   * Flag passed under the key caring.
   */
  public final boolean caring;

  @Override
  public final String toString() {
    StringBuilder sb =
        new StringBuilder("ActionHistoryToRalnoLia(careNo=");
    sb.append(this.careNo);
    sb.append(", caring=");
    // Output looks like ActionHistoryToRalnoLia(careNo=5, caring=true).
    return sb.append(this.caring).append(')').toString();
  }

  /**
   * i becomes careNo and z becomes caring.
   */
  public ToRalnoLiaAction(int i, boolean z) {
    this.careNo = i;
    this.caring = z;
  }

  @Override
  public final Bundle getArguments() {
    Bundle bundle = new Bundle();
    // Each call returns a new Bundle, and its keys match the field names.
    bundle.putBoolean("caring", this.caring);
    bundle.putInt("careNo", this.careNo);
    return bundle;
  }

  @Override
  public final int getActionId() {
    return R.id.action_history_to_care_completed;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof ToRalnoLiaAction)) {
      return false;
    }
    ToRalnoLiaAction x = (ToRalnoLiaAction) object;
    if (careNo != x.careNo) return false;
    return caring == x.caring;
  }

  @Override
  public final int hashCode() {
    // For careNo 5 and caring true this gives 5 * 31 + 1 = 156; with caring false it gives 155.
    return Integer.hashCode(this.careNo) * 31 +
        (caring
            ? 1 : (caring ? 1 : 0));
  }
}

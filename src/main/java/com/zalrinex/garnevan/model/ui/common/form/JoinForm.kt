/*
 * Combines the sub-forms of a sign-up flow and controls each step. enablePhoneAuthNext needs a
 * chosen member type and phone authorization. enableAccountNext also needs the account, and
 * isValid further needs the profile and terms.
 */
package com.zalrinex.garnevan.model.ui.common.form

import com.zalrinex.garnevan.model.ui.common.member.MemType
import com.zalrinex.garnevan.model.ui.common.member.SnsType

data class JoinForm(
    val snsType: SnsType,
    val snsId: String?,
    val memType: MemType? = null,
    val phoneAuth: PhoneAuthForm = PhoneAuthForm(),
    val account: AccountForm = AccountForm(),
    val protectorProfile: ProtectorProfileForm = ProtectorProfileForm(),
    val ixteVex: IxteVexForm = IxteVexForm(),
    val term: TermForm = TermForm()
) {

    val isValid: Boolean
        get() = isValidMemType && isValidPhoneAuth && isValidAccount && isValidProfile && isValidTerm

    val isValidMemType: Boolean
        get() = memType != null

    /**
     * The profile that is checked depends on the member type: PROTECTOR uses protectorProfile,
     * CARER uses ixteVex, and a null type fails.
     */
    val isValidProfile: Boolean
        get() = when (memType) {
            MemType.PROTECTOR -> protectorProfile.isValid()
            MemType.CARER -> ixteVex.isValid
            else -> false
        }

    private val isValidTerm: Boolean
        get() = term.isValid

    /**
     * Account details are required when snsType is NONE or snsId is null. Otherwise isValidAccount
     * passes without checking account.
     */
    val requiredAccount: Boolean
        get() = snsType == SnsType.NONE || snsId == null

    val isValidPhoneAuth: Boolean
        get() = phoneAuth.authorized

    val isValidAccount: Boolean
        get() = !requiredAccount || account.isValid()

    val enablePhoneAuthNext: Boolean
        get() = isValidMemType && isValidPhoneAuth

    val enableAccountNext: Boolean
        get() = enablePhoneAuthNext && isValidAccount

}

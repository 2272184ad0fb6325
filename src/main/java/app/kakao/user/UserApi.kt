package app.kakao.user

import bg.f_2
import bg.o_2
import bg.t_2
import com.kakao.sdk.user.model.User
import zf.b_2

interface UserApi {
    /**
     * Returns the signed-in user; property_keys limits which fields come back.
     */
    @f_2("/v2/user/me")
    fun fetchUserInfo(
        @t_2("secure_resource") secureResource: Boolean,
        @t_2("property_keys") properties: String
    ): b_2<User>

    @o_2("/v1/user/logout")
    fun logout(): b_2<Unit>

    @o_2("/v1/user/unlink")
    fun unlink(): b_2<Unit>
}

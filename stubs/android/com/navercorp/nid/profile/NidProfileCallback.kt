// Stand-in for the Naver login SDK's com.navercorp.nid.profile.NidProfileCallback (not served here).
package com.navercorp.nid.profile

interface NidProfileCallback<T> {
    fun onSuccess(result: T)
    fun onFailure(httpStatus: Int, message: String)
    fun onError(errorCode: Int, message: String)
}

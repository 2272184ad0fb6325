package com.zalrinex.garnevan.model.data.care

import java.io.Serializable

/**
 * Every field, including the nullable estimateNo, must stay Serializable so the whole object can
 * be passed through java.io serialization; adding a non-serializable field type would make writing
 * it throw at runtime.
 */
data class JobSearchDetailData(
   val name: String     //보호자이름
  ,val phone: String    //전화번호
  ,val careWhat: Int    //돌봄분야
  ,val careKind: Int    //돌봄종류(돌봄,상담)
  ,val startDate: String    //시작날짜
  ,val endDate: String  //종료날짜
  ,val startCareTime: String    //돌봄시작시간
  ,val endCareTime: String  //돌봄종료시간
  ,val careArea: String //돌봄주소 OO시 OO구 OO로
  ,val careAreaDetail: String   //주소 상세
  ,val ptAge: Int    //환자_나이
  ,val ptGender: Int    //환자_성별
  ,val ptRanking: Int    //환자_등급
  ,val ptMoveYn: Int    //환자_이동여부
  ,val ptDisease: String    //환자_행동(질병)
  ,val ptOther: String  //기타 특이사항
  ,val estimateYn:Int   //견적여부
  ,val estimateNo:Int?  //견적번호
  ,val xdVal: String // 경도
  ,val ydVal: String // 위도
  ,val careEnded: Boolean // 돌봄종료여부
  ) :
    Serializable{

}

/*
 * Launches a profile save. invoke turns the upload results into optional IDs, builds a server
 * request from the view model's member key and current form, and collects the response in
 * viewModelScope. The response passes through SaveSuccessChecker first, which on success stores
 * the current form, signals messageChannel and sets the state to idle. It then passes through
 * SaveFailureChecker, which throws ApiException on failure. Errors thrown during collection,
 * including that one, are logged and turned into an error state by catch.
 */
package app.profile.edit

import androidx.lifecycle.viewModelScope
import app.repository.coroutines.modMdMemberPrCoroutine
import com.zalrinex.garnevan.model.data.member.ModMdMemberPrReq
import kotlinx.coroutines.flow.launchIn
import logging.Logger
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.exception.ApiException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class SaveRequestCollector(private val viewModel: ProfileEditViewModel) {

    operator fun invoke(
        imageResult: Result<Int?>,
        filesResult: Result<List<Int>?>,
    ): Job {

        // Upload results that are not a non-null success fall back to null
        val imgId = try { (imageResult as Result.Success<Int?>).data as Int } catch (error: Exception) { null }
        // A Success holding null, a failed upload or a list with any non-Int element all give null
        // for the whole list, never a partial list.
        val fileIds = try {
            ((filesResult as Result.Success<List<Int>?>).data as List<*>).map { it as Int }
        } catch (error: Exception) { null }

        val upstream =
            viewModel.memberRepository.flowOnServer(flow<Result<Unit>> {
                // memberKey and currentForm are read only when the flow is collected, not when
                // invoke is called.
                modMdMemberPrCoroutine(
                    viewModel.memberRepository,
                    ModMdMemberPrReq.from(viewModel.memberKey!!, viewModel.currentForm, imgId, fileIds)
                )
            })


        return flow<Result<Unit>> {
            // Success handling runs before the failure check, so a failure never updates the form.
            // This inner flow's output feeds SaveFailureChecker.
            flow<Result<Unit>> {
                upstream.collect(
                    SaveSuccessChecker(
                        collector = this,
                        viewModel = viewModel
                    )
                )
            }.collect(
                SaveFailureChecker(
                    collector = this
                )
            )
        }.catch { error ->
            Logger.logError(error, "modGdMemberPr")
            viewModel.stateFlow.value =
                viewModel.getState().tryError(error)
        }.launchIn(viewModel.viewModelScope)
    }


    private class SaveSuccessChecker(
        private val collector: FlowCollector<Result<Unit>>,
        private val viewModel: ProfileEditViewModel,
    ) :
        FlowCollector<Result<Unit>> {

        override suspend fun emit(value: Result<Unit>) {
            if (value is Result.Success) {
                viewModel.form = viewModel.getCurrentForm()
                viewModel.messageChannel.emit(true)
                viewModel.stateFlow.value =
                    viewModel.getState().idle()
            }
            collector.emit(value)
        }

    }

    private class SaveFailureChecker<T>(private val collector: FlowCollector<Result<T>>) :
        FlowCollector<Result<T>> {

        override suspend fun emit(value: Result<T>) {
            if (value is Result.Failure)
                throw ApiException(value.code)
            collector.emit(value)
        }

    }
}

/*
 * Creates the protector-side view models. Each one is wired to the repositories this factory was
 * built with and to arguments read from the SavedStateHandle that the base factory passes in.
 * create tests the requested class against a fixed chain of supported view models and takes the
 * first match. It reads keys such as "memKey", "careNo", "estNo", "carerNo", "reviewNo",
 * "selbeTraNo" or "defaultForm" from the handle, and throws IllegalArgumentException for any class
 * outside the chain. The six repositories are held for the factory's lifetime, so every view model
 * made by one factory shares the same instances.
 */
package app.protector;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import app.base.BaseViewModel;

import selbetra.SelbeTraViewModel;
import selbetra.detail.SelbeTraDetailViewModel;

import caring2.CarIngViewModel;

import app.care.completed.RalnoLiaViewModel;

import app.estimate.detail.EstDetailViewModel;

import app.eltabex.EstInViewModel;

import app.protector.home.HomeViewModel;

import app.protector.quest.QuestViewModel;

import app.repository.coroutines.CareRepositoryImpl;
import app.repository.coroutines.EstimateRepository;
import app.repository.coroutines.MemberRepository;
import app.repository.coroutines.MemberSettingsHolder;
import app.repository.coroutines.NaverStaticMapRepository;
import app.repository.coroutines.NotiRepository;

import app.protector.request.CareDateViewModel;
import app.protector.request.CarePlaceViewModel;
import app.protector.request.CareTimeViewModel;
import app.protector.request.PatientStatusViewModel;
import app.protector.request.RequestViewModel;

import app.ixtevex.viewmodel.IxteVexViewModel;

import app.review.addedit.ReviewAddEditViewModel;

import com.zalrinex.garnevan.model.ui.common.form.CareDateForm;
import com.zalrinex.garnevan.model.ui.common.form.CarePlaceForm;
import com.zalrinex.garnevan.model.ui.common.form.CareTimeForm;
import com.zalrinex.garnevan.model.ui.common.form.PatientStatusForm;
import com.zalrinex.garnevan.model.ui.common.member.MemKey;

import questdetail.QstDetailViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory extends AbstractSavedStateViewModelFactory {
    /**
     * Passed to most view models here: Protector, Home, Quest, CarIng, RalnoLia, SelbeTra,
     * SelbeTraDetail, Request and QstDetail.
     */
    public final CareRepositoryImpl commonRepository;
    /**
     * Holds the EstimateRepository argument; used by the CarIng, EstIn and EstDetail view models.
     */
    public final EstimateRepository careRepository;
    /**
     * Holds the MemberRepository argument; used only by IxteVexViewModel.
     */
    public final MemberRepository carerRepository;
    /**
     * Holds the NotiRepository argument; used only by ProtectorViewModel.
     */
    public final NotiRepository noteRepository;
    /**
     * Holds the MemberSettingsHolder argument; used by IxteVexViewModel and
     * ReviewAddEditViewModel.
     */
    public final MemberSettingsHolder reviewRepository;
    /**
     * Holds the static map repository passed as the sixth argument; used by the CarIng, RalnoLia
     * and QstDetail view models.
     */
    public final NaverStaticMapRepository estimateRepository;

    public ViewModelFactory(CareRepositoryImpl careRepositoryImpl, EstimateRepository estimateRepository, MemberRepository memberRepository, NotiRepository notiRepository, MemberSettingsHolder memberSettingsHolder, NaverStaticMapRepository naverStaticMapRepository, SavedStateRegistryOwner savedStateRegistryOwner, Bundle bundle) {
        // The base factory attaches to the owner's saved-state registry, and bundle supplies
        // default handle values when nothing has been saved yet.
        super(savedStateRegistryOwner, bundle);
        Intrinsics.checkNotNullParameter(savedStateRegistryOwner, "owner");
        this.commonRepository = careRepositoryImpl;
        this.careRepository = estimateRepository;
        this.carerRepository = memberRepository;
        this.noteRepository = notiRepository;
        this.reviewRepository = memberSettingsHolder;
        this.estimateRepository = naverStaticMapRepository;
    }

    @Override
    public final <T extends ViewModel> T create(String str, Class<T> cls, SavedStateHandle savedStateHandle) {
        // Declared as BaseViewModel, so every class built below must extend it.
        BaseViewModel t;
        Class<T> cls2 = cls;
        SavedStateHandle savedStateHandle2 = savedStateHandle;
        Intrinsics.checkNotNullParameter(savedStateHandle2, "handle");
        // isAssignableFrom is true when cls is the listed class or one of its supertypes. A
        // request for ViewModel or BaseViewModel therefore matches this first branch and yields a
        // ProtectorViewModel, so the order of the chain decides which class is built.
        if (cls2.isAssignableFrom(ProtectorViewModel.class)) {
            Object obj = savedStateHandle2.get("memKey");
            // A missing "memKey" makes checkNotNull throw, so every screen whose branch reads it
            // must be opened with that argument.
            Intrinsics.checkNotNull(obj);
            t = new ProtectorViewModel((MemKey) obj, this.commonRepository, this.noteRepository);
        } else if (cls2.isAssignableFrom(HomeViewModel.class)) {
            Object obj2 = savedStateHandle2.get("memKey");
            Intrinsics.checkNotNull(obj2);
            t = new HomeViewModel((MemKey) obj2, this.commonRepository);
        } else if (cls2.isAssignableFrom(QuestViewModel.class)) {
            Object obj3 = savedStateHandle2.get("memKey");
            Intrinsics.checkNotNull(obj3);
            t = new QuestViewModel((MemKey) obj3, this.commonRepository);
        } else if (cls2.isAssignableFrom(CarIngViewModel.class)) {
            Object obj4 = savedStateHandle2.get("memKey");
            Intrinsics.checkNotNull(obj4);
            MemKey memKey = (MemKey) obj4;
            Object obj5 = savedStateHandle2.get("careNo");
            Intrinsics.checkNotNull(obj5);
            // careNo may be stored as any Number and is narrowed with intValue; for example, a
            // Long 42 becomes the int 42.
            t = new CarIngViewModel(memKey, ((Number) obj5).intValue(), this.commonRepository, this.careRepository, this.estimateRepository);
        } else if (cls2.isAssignableFrom(RalnoLiaViewModel.class)) {
            Object obj6 = savedStateHandle2.get("memKey");
            Intrinsics.checkNotNull(obj6);
            MemKey memKey2 = (MemKey) obj6;
            Object obj7 = savedStateHandle2.get("careNo");
            Intrinsics.checkNotNull(obj7);
            t = new RalnoLiaViewModel(memKey2, ((Number) obj7).intValue(), this.commonRepository, this.estimateRepository);
        } else if (cls2.isAssignableFrom(SelbeTraViewModel.class)) {
            Object obj8 = savedStateHandle2.get("memKey");
            Intrinsics.checkNotNull(obj8);
            MemKey memKey3 = (MemKey) obj8;
            Object obj9 = savedStateHandle2.get("careNo");
            Intrinsics.checkNotNull(obj9);
            t = new SelbeTraViewModel(memKey3, ((Number) obj9).intValue(), this.commonRepository);
        } else if (cls2.isAssignableFrom(SelbeTraDetailViewModel.class)) {
            Object obj10 = savedStateHandle2.get("memKey");
            Intrinsics.checkNotNull(obj10);
            MemKey memKey4 = (MemKey) obj10;
            // This branch reads "selbeTraNo" instead of "careNo" as its number key.
            Object obj11 = savedStateHandle2.get("selbeTraNo");
            Intrinsics.checkNotNull(obj11);
            t = new SelbeTraDetailViewModel(memKey4, ((Number) obj11).intValue(), this.commonRepository);
        } else if (cls2.isAssignableFrom(RequestViewModel.class)) {
            Object obj12 = savedStateHandle2.get("memKey");
            Intrinsics.checkNotNull(obj12);
            t = new RequestViewModel((MemKey) obj12, this.commonRepository);
        } else if (cls2.isAssignableFrom(CareDateViewModel.class)) {
            // defaultForm is optional: a missing or null entry falls back to a form from the
            // no-argument constructor. These four form screens need neither memKey nor any
            // repository.
            CareDateForm careDateForm = (CareDateForm) savedStateHandle2.get("defaultForm");
            if (careDateForm == null) {
                careDateForm = new CareDateForm();
            }
            t = new CareDateViewModel(careDateForm);
        } else if (cls2.isAssignableFrom(CareTimeViewModel.class)) {
            CareTimeForm careTimeForm = (CareTimeForm) savedStateHandle2.get("defaultForm");
            if (careTimeForm == null) {
                careTimeForm = new CareTimeForm();
            }
            t = new CareTimeViewModel(careTimeForm);
        } else if (cls2.isAssignableFrom(CarePlaceViewModel.class)) {
            CarePlaceForm carePlaceForm = (CarePlaceForm) savedStateHandle2.get("defaultForm");
            if (carePlaceForm == null) {
                carePlaceForm = new CarePlaceForm();
            }
            t = new CarePlaceViewModel(carePlaceForm);
        } else if (cls2.isAssignableFrom(PatientStatusViewModel.class)) {
            PatientStatusForm patientStatusForm = (PatientStatusForm) savedStateHandle2.get("defaultForm");
            if (patientStatusForm == null) {
                patientStatusForm = new PatientStatusForm();
            }
            t = new PatientStatusViewModel(patientStatusForm);
        } else if (cls2.isAssignableFrom(QstDetailViewModel.class)) {
            Object obj13 = savedStateHandle2.get("memKey");
            Intrinsics.checkNotNull(obj13);
            MemKey memKey5 = (MemKey) obj13;
            Object obj14 = savedStateHandle2.get("careNo");
            Intrinsics.checkNotNull(obj14);
            t = new QstDetailViewModel(memKey5, ((Number) obj14).intValue(), this.commonRepository, this.estimateRepository);
        } else if (cls2.isAssignableFrom(EstInViewModel.class)) {
            Object obj15 = savedStateHandle2.get("memKey");
            Intrinsics.checkNotNull(obj15);
            t = new EstInViewModel((MemKey) obj15, ((Number) savedStateHandle2.get("careNo")).intValue(), this.careRepository);
        } else if (cls2.isAssignableFrom(EstDetailViewModel.class)) {
            Object obj16 = savedStateHandle2.get("memKey");
            Intrinsics.checkNotNull(obj16);
            t = new EstDetailViewModel((MemKey) obj16, ((Number) savedStateHandle2.get("estNo")).intValue(), this.careRepository);
        } else if (cls2.isAssignableFrom(IxteVexViewModel.class)) {
            Object obj17 = savedStateHandle2.get("memKey");
            Intrinsics.checkNotNull(obj17);
            t = new IxteVexViewModel((MemKey) obj17, ((Number) savedStateHandle2.get("carerNo")).intValue(), this.carerRepository, this.reviewRepository);
        } else if (cls2.isAssignableFrom(ReviewAddEditViewModel.class)) {
            Object obj18 = savedStateHandle2.get("memKey");
            Intrinsics.checkNotNull(obj18);
            Object obj19 = savedStateHandle2.get("carerNo");
            Intrinsics.checkNotNull(obj19);
            // This branch needs three handle keys, memKey, carerNo and reviewNo, and a missing one
            // stops creation at its checkNotNull.
            int intValue = ((Number) obj19).intValue();
            Object obj20 = savedStateHandle2.get("reviewNo");
            Intrinsics.checkNotNull(obj20);
            t = new ReviewAddEditViewModel((MemKey) obj18, intValue, ((Number) obj20).intValue(), this.reviewRepository);
        } else {
            // Reached for any class that none of the 17 checks above accepts.
            throw new IllegalArgumentException("Unknown ViewModel class: " + cls2.getName());
        }
        // The cast is unchecked, but it holds because each branch builds a class that cls is
        // assignable from.
        return (T) t;
    }
}

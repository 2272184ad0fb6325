/*
 * Creates screen view models for a saved-state owner, giving each the member key stored in its
 * SavedStateHandle plus the repository it needs. Each of the two constructors fixes a mode and
 * stores five repositories in shared, loosely typed fields. create then tests the requested class
 * against one chain of candidates for mode 1 and a second chain for any other mode, and each
 * branch casts a field back to the concrete repository that the matching constructor stored there.
 * Asking a factory for a class that is only in the other mode's chain throws
 * IllegalArgumentException.
 */
package app.carer.badge;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.Objects;

import app.ask.AskViewModel;
import app.base.BaseRepository;
import app.base.BaseViewModel;
import app.block.BlockViewModel;
import app.ralnolia.RalnoLiaViewModel;
import app.selbetra.SelbeTraViewModel;
import app.selbetra.addedit.SelbeTraAddEditViewModel;
import app.selbetra.detail.SelbeTraDetailViewModel;
import caring.CarIngViewModel;
import app.estimate.out.EstOutViewModel;
import estimate.write.EstWriteViewModel;
import app.faq.FaqViewModel;
import app.history.HistoryViewModel;
import app.carer.home.HomeViewModel;
import app.talveza.MyCarerViewModel;
import app.talveza.TalveZaViewModel;
import app.notice.NoticeViewModel;
import app.paid.account.PaidAccountViewModel;
import app.paid.detail.PaidDetailViewModel;
import app.paid.history.PayHistoryViewModel;
import app.phone.change.PhoneChangeViewModel;
import app.profileedit.ProfileEditViewModel;
import app.pwchange.PwChangeViewModel;
import app.carer.quest.QuestViewModel;
import carer.quest.detail.QstDetailViewModel;
import app.repository.coroutines.CareRepositoryImpl;
import app.repository.coroutines.EstimateRepository;
import app.repository.coroutines.MemberFlowHolder;
import app.repository.coroutines.MemberRepository;
import app.repository.coroutines.NaverStaticMapRepository;
import app.repository.coroutines.NotifyRepository;
import app.repository.coroutines.NotiRepository;
import app.repository.coroutines.PaidRepository;
import app.repository.coroutines.ProfileServiceHolder;
import androidx.savedstate.SavedStateRegistryOwner;
import app.signout.SignOutViewModel;
import app.history.protector.UseHistoryViewModel;

import com.zalrinex.garnevan.model.ui.common.member.MemKey;

public final class ViewModelFactory extends AbstractSavedStateViewModelFactory {

    /**
     * 0 from the care constructor and 1 from the member constructor; only 1 selects the first
     * chain in create.
     */
    public final int mode;

    /**
     * Holds a CareRepositoryImpl in mode 0 and a MemberFlowHolder in mode 1, and each branch casts
     * it to the type its mode stored.
     */
    public final BaseRepository dataSource;
    /**
     * EstimateRepository in mode 0, ProfileServiceHolder in mode 1.
     */
    public final BaseRepository gateway;
    /**
     * NotiRepository in mode 0, NotifyRepository in mode 1.
     */
    public final BaseRepository listSource;
    /**
     * The only concretely typed repository, so it is passed without a cast in both modes.
     */
    public final MemberRepository sessionSource;
    /**
     * Static map repository in mode 0, PaidRepository in mode 1.
     */
    public final BaseRepository extraSource;

    /**
     * Mode 0 set-up; owner and defaultArgs go to the saved-state base, which seeds each handle
     * from defaultArgs when there is no saved state.
     */
    public ViewModelFactory(CareRepositoryImpl repository, EstimateRepository estimateRepository,
                            MemberRepository memberRepository,
                            NotiRepository notiRepository, NaverStaticMapRepository naverStaticMapRepo,
                            SavedStateRegistryOwner owner, Bundle defaultArgs) {
        super(owner, defaultArgs);
        this.mode = 0;

        this.dataSource = repository;
        this.gateway = estimateRepository;
        this.sessionSource = memberRepository;
        this.listSource = notiRepository;
        this.extraSource = naverStaticMapRepo;
    }

    /**
     * Mode 1 set-up for the member, profile, notice and payment screens.
     */
    public ViewModelFactory(MemberFlowHolder memberFlowHolder, ProfileServiceHolder profileServiceHolder,
                            MemberRepository memberRepo, NotifyRepository notifyRepository,
                            PaidRepository paidRepository,
                            SavedStateRegistryOwner owner, Bundle defaultArgs){
        super(owner, defaultArgs);

        this.mode = 1;

        this.dataSource = memberFlowHolder;
        this.gateway = profileServiceHolder;
        this.sessionSource = memberRepo;
        this.listSource = notifyRepository;
        this.extraSource = paidRepository;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final ViewModel create(String key, Class modelClass, SavedStateHandle handle) {
        // Typed as BaseViewModel, so every candidate must extend it.
        BaseViewModel result;

        // Only mode 1 has a case, and that case always returns or throws, so mode 0 skips the
        // switch and reaches the care chain below.
        switch (mode){
            case 1:
                if ( modelClass.isAssignableFrom(TalveZaViewModel.class) ){
                    // Every branch needs memKey in the handle; requireNonNull throws
                    // NullPointerException when it is absent, and the cast expects a stored
                    // MemKey.
                    result = new TalveZaViewModel((MemKey) Objects.requireNonNull(handle.get("memKey")),
                            sessionSource);
                }else if ( modelClass.isAssignableFrom(MyCarerViewModel.class) ){
                    result = new MyCarerViewModel((MemKey) Objects.requireNonNull(handle.get("memKey")),
                            sessionSource);
                }else if( modelClass.isAssignableFrom(ProfileEditViewModel.class) ){
                    result = new ProfileEditViewModel((MemKey) Objects.requireNonNull(handle.get("memKey")),
                            sessionSource);
                }else if( modelClass.isAssignableFrom(app.profile.edit.ProfileEditViewModel.class) ){
                    // Fully qualified because a second ProfileEditViewModel lives in another
                    // package; the imported one is tested first.
                    result = new app.profile.edit.ProfileEditViewModel((MemKey) Objects.requireNonNull(handle.get("memKey")),
                            sessionSource);
                }else if( modelClass.isAssignableFrom(PhoneChangeViewModel.class) ){
                    result = new PhoneChangeViewModel((MemKey) Objects.requireNonNull(handle.get("memKey")),
                            sessionSource);
                }else if( modelClass.isAssignableFrom(PwChangeViewModel.class) ){
                    result = new PwChangeViewModel((MemKey) Objects.requireNonNull(handle.get("memKey")),
                            sessionSource);
                }else if( modelClass.isAssignableFrom(UseHistoryViewModel.class) ){
                    result = new UseHistoryViewModel((MemKey) Objects.requireNonNull(handle.get("memKey")),
                            sessionSource);
                }else if( modelClass.isAssignableFrom(HistoryViewModel.class) ){
                    result = new HistoryViewModel((MemKey) Objects.requireNonNull(handle.get("memKey")),
                            sessionSource);
                }else if( modelClass.isAssignableFrom(PayHistoryViewModel.class) ){
                    // The payment view models take extraSource as a PaidRepository, which only the
                    // mode 1 constructor stores there.
                    result = new PayHistoryViewModel((MemKey) Objects.requireNonNull(handle.get("memKey")),
                            (PaidRepository) extraSource);
                }else if( modelClass.isAssignableFrom(PaidAccountViewModel.class) ){
                    result = new PaidAccountViewModel((MemKey) Objects.requireNonNull(handle.get("memKey")),
                            (PaidRepository) extraSource);
                }else if( modelClass.isAssignableFrom(PaidDetailViewModel.class) ){
                    // paidNo is unboxed through Number, so any boxed number works, such as a Long
                    // 42 becoming int 42; a missing key throws NullPointerException.
                    result = new PaidDetailViewModel((MemKey) Objects.requireNonNull(handle.get("memKey")),
                            ((Number) handle.get("paidNo")).intValue(),
                            (PaidRepository) extraSource);
                }else if( modelClass.isAssignableFrom(BlockViewModel.class) ){
                    result = new BlockViewModel((MemKey) Objects.requireNonNull(handle.get("memKey")),
                            sessionSource );
                }else if( modelClass.isAssignableFrom(FaqViewModel.class) ){
                    // In this mode dataSource holds the MemberFlowHolder.
                    result = new FaqViewModel((MemKey) Objects.requireNonNull(handle.get("memKey")),
                            (MemberFlowHolder)dataSource);
                }else if( modelClass.isAssignableFrom(AskViewModel.class) ){
                    // In this mode gateway holds the ProfileServiceHolder.
                    result = new AskViewModel((MemKey) Objects.requireNonNull(handle.get("memKey")),
                            (ProfileServiceHolder)gateway);
                }else if( modelClass.isAssignableFrom(NoticeViewModel.class) ){
                    // In this mode listSource holds the NotifyRepository.
                    result = new NoticeViewModel((MemKey) Objects.requireNonNull(handle.get("memKey")),
                            (NotifyRepository)listSource);
                }else if( modelClass.isAssignableFrom(SignOutViewModel.class) ){
                    result = new SignOutViewModel((MemKey) Objects.requireNonNull(handle.get("memKey")), sessionSource );
                }else {
                    // Reached for any class outside mode 1's list, including every class of the
                    // mode 0 chain.
                    throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
                }
                // result is always assigned here, because every unmatched path has thrown.
                return (ViewModel) result;
        }
        // Mode 0 chain; CarerBadgeViewModel needs no import because it shares this package.
        if ( modelClass.isAssignableFrom(CarerBadgeViewModel.class) ) {
            result = new CarerBadgeViewModel((MemKey) Objects.requireNonNull(handle.get("memKey")),
                    (NotiRepository) listSource);
        } else if ( modelClass.isAssignableFrom(HomeViewModel.class) ) {
            result = new HomeViewModel((MemKey) Objects.requireNonNull(handle.get("memKey")),
                    (CareRepositoryImpl) dataSource);
        }else if( modelClass.isAssignableFrom(CarIngViewModel.class) ) {
            // careNo is required here and, like paidNo, unboxed through Number, and the map
            // repository comes from extraSource.
            result = new CarIngViewModel((MemKey) Objects.requireNonNull(handle.get("memKey")),
                    ((Number) handle.get("careNo")).intValue(),
                    (CareRepositoryImpl) dataSource,
                    (NaverStaticMapRepository) extraSource);
        }else if( modelClass.isAssignableFrom(RalnoLiaViewModel.class) ){
            result = new RalnoLiaViewModel((MemKey) Objects.requireNonNull(handle.get("memKey")),
                    ((Number) handle.get("careNo")).intValue(),
                    (CareRepositoryImpl) dataSource,
                    (NaverStaticMapRepository) extraSource);
        }else if( modelClass.isAssignableFrom(SelbeTraViewModel.class) ){
            result = new SelbeTraViewModel((MemKey) Objects.requireNonNull(handle.get("memKey")),
                    ((Number) handle.get("careNo")).intValue(),
                    (CareRepositoryImpl) dataSource );
        }else if( modelClass.isAssignableFrom(SelbeTraDetailViewModel.class) ){
            // Keyed by selbeTraNo instead of careNo.
            result = new SelbeTraDetailViewModel((MemKey) Objects.requireNonNull(handle.get("memKey")),
                    ((Number) handle.get("selbeTraNo")).intValue(),
                    (CareRepositoryImpl) dataSource );
        }else if( modelClass.isAssignableFrom(SelbeTraAddEditViewModel.class) ){
            // Needs both careNo and selbeTraNo; either missing fails the whole creation.
            result = new SelbeTraAddEditViewModel((MemKey) Objects.requireNonNull(handle.get("memKey")),
                    ((Number) handle.get("careNo")).intValue(),
                    ((Number) handle.get("selbeTraNo")).intValue(),
                    (CareRepositoryImpl)dataSource );
        }else if( modelClass.isAssignableFrom(QuestViewModel.class) ){
            result = new QuestViewModel((MemKey) Objects.requireNonNull(handle.get("memKey")),
                    (CareRepositoryImpl)dataSource );
        }else if ( modelClass.isAssignableFrom(QstDetailViewModel.class) ){
            result = new QstDetailViewModel((MemKey) Objects.requireNonNull(handle.get("memKey")),
                    ((Number) handle.get("careNo")).intValue(),
                    (CareRepositoryImpl) dataSource,
                    (NaverStaticMapRepository) extraSource
            );
        }else if ( modelClass.isAssignableFrom(EstOutViewModel.class) ){
            // Takes the member repository rather than the care repository used by the rest of this
            // chain.
            result = new EstOutViewModel((MemKey) Objects.requireNonNull(handle.get("memKey")),
                    sessionSource);
        }else if ( modelClass.isAssignableFrom(EstWriteViewModel.class) ) {
            String careNoKey = "careNo";
            // estNo is optional: absent gives 0, so a handle holding careNo 7 and no estNo builds
            // the view model with 7 and 0. A present estNo is cast straight to Integer, not
            // through Number.
            result = new EstWriteViewModel(
                    (MemKey) Objects.requireNonNull(handle.get("memKey")),
                    ((Number) handle.get(careNoKey)).intValue(),
                    handle.get("estNo") == null ? 0 : (Integer)handle.get("estNo"),
                    (EstimateRepository) gateway);
        }else{
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        }
        return (ViewModel)result;
    }

}

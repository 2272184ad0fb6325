/*
 * Saved-state view model factory for the search screen and its detail screen. The static create
 * resolves two API services from the fragment's context. It wraps them in holders together with a
 * static-map repository and the app preferences, and passes the fragment as the saved-state owner
 * with the given default arguments. The create override then reads the needed keys from the
 * SavedStateHandle and builds the requested view model from them and the held dependencies.
 */
package search;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import com.zalrinex.garnevan.model.ui.common.member.MemKey;

import app.base.BaseViewModel;
import app.search.detail.SearchDetailViewModel;
import app.prefs.AppPrefs;
import app.repository.coroutines.AdminMemberFlowHolder;
import app.repository.coroutines.AdminServiceHolder;
import app.repository.coroutines.NaverStaticMapRepository;
import app.api.ApiClients;
import app.api2.AdminService;
import app.api2.LtcinService;
import app.navigation.ServiceResolver;

import kotlin.jvm.internal.Intrinsics;

public final class SearchViewModelFactory extends AbstractSavedStateViewModelFactory {
    /**
     * Passed to both view models.
     */
    public final AdminMemberFlowHolder searchApi;
    /**
     * Passed only to SearchViewModel.
     */
    public final AdminServiceHolder searchRepository;
    /**
     * Passed only to SearchDetailViewModel.
     */
    public final NaverStaticMapRepository detailRepository;
    public final AppPrefs session;

    public SearchViewModelFactory(AdminServiceHolder adminServiceHolder, AdminMemberFlowHolder adminMemberFlowHolder, NaverStaticMapRepository mapRepository, AppPrefs appPrefs, SavedStateRegistryOwner owner, Bundle bundle) {
        // The Bundle becomes the default arguments, which seed each SavedStateHandle this factory
        // receives.
        super(owner, bundle);
        this.searchRepository = adminServiceHolder;
        this.searchApi = adminMemberFlowHolder;
        this.detailRepository = mapRepository;
        this.session = appPrefs;
    }

    /** The factory for a search screen, on clients for the "cmmn" (regions) and "ltcinstt" (facilities) URL slices. */
    public static SearchViewModelFactory create(Fragment fragment, Bundle bundle) {
        // requireContext throws if the fragment is not attached yet, so this must be called once
        // the fragment is attached.
        android.content.Context ctx = fragment.requireContext();
        return new SearchViewModelFactory(
                new AdminServiceHolder(ServiceResolver.resolve(ApiClients.instance, ctx, "cmmn", AdminService.class)),
                new AdminMemberFlowHolder(ServiceResolver.resolve(ApiClients.instance, ctx, "ltcinstt", LtcinService.class)),
                new NaverStaticMapRepository(ApiClients.naverOpenApi), AppPrefs.getInstance(ctx), fragment, bundle);
    }

    @Override
    public final <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
        BaseViewModel searchViewModel;
        Intrinsics.checkNotNullParameter(handle, "handle");
        // isAssignableFrom is tested against SearchViewModel first, then against
        // SearchDetailViewModel; a request for any other class ends in IllegalArgumentException.
        if (modelClass.isAssignableFrom(SearchViewModel.class)) {
            Object obj = handle.get("memKey");
            // A missing memKey makes checkNotNull throw NullPointerException instead of building a
            // view model without it.
            Intrinsics.checkNotNull(obj);
            searchViewModel = new SearchViewModel((MemKey) obj, this.session, this.searchRepository, this.searchApi);
        } else if (modelClass.isAssignableFrom(SearchDetailViewModel.class)) {
            Object obj2 = handle.get("memKey");
            Intrinsics.checkNotNull(obj2);
            MemKey memKey = (MemKey) obj2;
            Object obj3 = handle.get("longterm");
            Intrinsics.checkNotNull(obj3);
            // Read through Number so that the long stored by putLong in
            // ActionSearchMainToDetail.getArguments is accepted.
            long longValue = ((Number) obj3).longValue();
            // pttncd and pttnname are cast to String and must both be present, matching the keys
            // that ActionSearchMainToDetail writes.
            Object obj4 = handle.get("pttncd");
            Intrinsics.checkNotNull(obj4);
            String str = (String) obj4;
            Object obj5 = handle.get("pttnname");
            Intrinsics.checkNotNull(obj5);
            searchViewModel = new SearchDetailViewModel(memKey, longValue, str, (String) obj5, this.session, this.searchApi, this.detailRepository);
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        }
        // Unchecked cast; it holds because the branch taken matched modelClass.
        return (T) searchViewModel;
    }
}

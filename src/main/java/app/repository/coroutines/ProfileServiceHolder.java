/*
 * Holds one ProfileService for repository code, adding nothing to BaseRepository beyond that
 * reference.
 */
package app.repository.coroutines;

import app.api2.ProfileService;
import app.base.BaseRepository;

public final class ProfileServiceHolder extends BaseRepository {
    public final ProfileService service;

    public ProfileServiceHolder(ProfileService service) {
        this.service = service;
    }
}

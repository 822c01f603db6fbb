// Stand-in for the maker's cloud code, written from the app's callers (AuctionRepository, AccountManager).
// getAuctionListings filters, sorts and pages Auction rows by every parameter the app sends; the verify
// functions keep a code per user in the Verification class and check it (nothing is sent anywhere).

const LIVE_WINDOW_MS = 20000; // StreamMapper: live while isStreaming and the last update is under 20 s old
const SURROUNDING_KM = 10;

function isLive(row, liveIds) {
  if (liveIds && liveIds.indexOf(row.id) >= 0) return true;
  const stream = row.get('streamData');
  if (!stream || !stream.get('isStreaming')) return false;
  const updated = stream.get('streamUpdateTime');
  return !!updated && Date.now() - updated.getTime() < LIVE_WINDOW_MS;
}

// The status flag a row answers to, by the app's own rules (AuctionMapper.applyStatus); null for none/hold-over.
function statusFlag(row, liveIds) {
  if (isLive(row, liveIds)) return 'showLiveAuctions';
  const text = (row.get('auctionStatus') || '').toLowerCase();
  if (text.includes('passed')) return 'showPassedInAuctions';
  if (text.includes('sold')) return 'showSoldAuctions';
  if (text.includes('hold')) return null;
  const date = row.get('auctionDate');
  if (!date) return null;
  const diff = date.getTime() - Date.now();
  if (diff > 0) return Math.floor(diff / 3600000) > 24 ? 'showGreaterThan24hrs' : 'showWithin24hrs';
  const startOfToday = new Date();
  startOfToday.setHours(0, 0, 0, 0);
  return date.getTime() > startOfToday.getTime() ? 'showWithin24hrs' : null;
}

const FLAGS = ['showLiveAuctions', 'showWithin24hrs', 'showGreaterThan24hrs', 'showSoldAuctions', 'showPassedInAuctions'];

function contains(value, part) {
  return (value || '').toLowerCase().includes(String(part).toLowerCase());
}

function atLeast(row, key, min) {
  return min === undefined || (row.get(key) || 0) >= min;
}

function within(row, key, min, max) {
  const v = row.get(key) || 0;
  return (min === undefined || v >= min) && (max === undefined || v <= max);
}

const SORTS = {
  sortByPriceHighestFirst: (a, b) => (b.get('propertyValue') || 0) - (a.get('propertyValue') || 0),
  sortByPriceLowestFirst: (a, b) => (a.get('propertyValue') || 0) - (b.get('propertyValue') || 0),
  sortByAuctionLatestFirst: (a, b) => time(b) - time(a),
  sortByAuctionOldestFirst: (a, b) => time(a) - time(b),
  sortBySuburbAtoZ: (a, b) => (a.get('suburb_search') || '').localeCompare(b.get('suburb_search') || ''),
  sortBySuburbZtoA: (a, b) => (b.get('suburb_search') || '').localeCompare(a.get('suburb_search') || ''),
};

function time(row) {
  const d = row.get('auctionDate');
  return d ? d.getTime() : 0;
}

Parse.Cloud.define('getAuctionListings', async (request) => {
  const p = request.params;
  const query = new Parse.Query('Auction');
  ['streamData', 'p_branch', 'p_agentArray', 'p_agent'].forEach((key) => query.include(key));
  if (p.country) query.equalTo('country', p.country);
  query.limit(10000);
  let rows = await query.find({ useMasterKey: true });
  const liveIds = p.liveAuctions || null;

  if (p.suburb) {
    const inSuburb = rows.filter((r) => (r.get('suburb_search') || '').toLowerCase() === p.suburb.toLowerCase());
    if (p.includeSurroundingSuburbs) {
      const centres = inSuburb.map((r) => r.get('location')).filter((g) => g);
      rows = rows.filter((r) => inSuburb.includes(r) ||
        (r.get('location') && centres.some((c) => c.kilometersTo(r.get('location')) <= SURROUNDING_KM)));
    } else {
      rows = inSuburb;
    }
  }
  if (p.state) rows = rows.filter((r) => contains(r.get('address'), p.state));
  if (p.postcode) rows = rows.filter((r) => contains(r.get('address'), p.postcode));

  const types = p.propertyTypes || [];
  if (types.length && !types.includes('All')) rows = rows.filter((r) => types.includes(r.get('propertyType')));

  const flags = FLAGS.filter((f) => p[f] === true);
  const all = flags.length === FLAGS.length;
  rows = rows.filter((r) => {
    const flag = statusFlag(r, liveIds);
    return flag === null ? all : flags.includes(flag);
  });

  rows = rows.filter((r) => within(r, 'propertyValue', p.minPriceRange, p.maxPriceRange) &&
    atLeast(r, 'bedrooms', p.noOfBedrooms) && atLeast(r, 'bathrooms', p.noOfBathrooms) &&
    atLeast(r, 'carparks', p.noOfCarParks) && within(r, 'landSize', p.minLandSize, p.maxLandSize));

  if (p.keyword) {
    rows = rows.filter((r) => ['headline', 'auctionDes', 'address', 'streetAddress', 'suburb_search']
      .some((key) => contains(r.get(key), p.keyword)));
  }

  const sortKey = Object.keys(SORTS).find((k) => p[k] === true);
  if (sortKey) {
    rows.sort(SORTS[sortKey]);
  } else {
    // sortByLiveNowFirst, and the default: live auctions first, then the earliest auction
    rows.sort((a, b) => (isLive(b, liveIds) - isLive(a, liveIds)) || (time(a) - time(b)));
  }

  const skip = p.skipBy || 0;
  const limit = p.limit || rows.length;
  return rows.slice(skip, skip + limit);
});

async function findUser(name) {
  if (!name) throw new Parse.Error(Parse.Error.INVALID_VALUE, 'username is required');
  const byId = new Parse.Query(Parse.User).equalTo('objectId', name);
  const byName = new Parse.Query(Parse.User).equalTo('username', name);
  const user = await Parse.Query.or(byId, byName).first({ useMasterKey: true });
  if (!user) throw new Parse.Error(Parse.Error.OBJECT_NOT_FOUND, 'no such user');
  return user;
}

async function saveCode(user, kind, target) {
  const query = new Parse.Query('Verification').equalTo('user', user).equalTo('kind', kind);
  const entry = (await query.first({ useMasterKey: true })) || new Parse.Object('Verification');
  const code = String(Math.floor(100000 + Math.random() * 900000));
  entry.setACL(new Parse.ACL()); // readable with the master key only
  await entry.save({ user, kind, target, code }, { useMasterKey: true });
  return true;
}

Parse.Cloud.define('requestVerifyEmail', async (request) => {
  const email = request.params.email;
  if (!email) throw new Parse.Error(Parse.Error.INVALID_EMAIL_ADDRESS, 'email is required');
  const user = await new Parse.Query(Parse.User).equalTo('email', email).first({ useMasterKey: true });
  if (!user) throw new Parse.Error(Parse.Error.EMAIL_NOT_FOUND, 'no user with this email');
  return saveCode(user, 'email', email);
});

Parse.Cloud.define('requestVerifyPhoneNumber', async (request) => {
  const phone = request.params.phonenumber;
  if (!phone) throw new Parse.Error(Parse.Error.INVALID_VALUE, 'phonenumber is required');
  return saveCode(await findUser(request.params.username), 'phone', phone);
});

Parse.Cloud.define('verifyPhoneNumber', async (request) => {
  const user = await findUser(request.params.username);
  const entry = await new Parse.Query('Verification').equalTo('user', user).equalTo('kind', 'phone')
    .first({ useMasterKey: true });
  if (!entry || entry.get('code') !== String(request.params.verificationcode)) {
    throw new Parse.Error(Parse.Error.SCRIPT_FAILED, 'wrong verification code');
  }
  await user.save({ phoneNumber: entry.get('target'), phoneNumberVerified: true }, { useMasterKey: true });
  await entry.destroy({ useMasterKey: true });
  return true;
});

'use strict';
// Stand-in for the app's backend (https://backend.example) and chat server (https://chat.example),
// used for running and testing the app here. One HTTP server on 127.0.0.1:$PORT (default 8765):
// REST under /v1/, socket.io chat on /socket.io/, GET /health, GET /debug/state?appId=... for tests
// (POST /debug/state?appId=...&noLive=1 makes fixtures/live answer that app with no live games).
const http = require('http');
const { Server } = require('socket.io');
const M = require('./model');

const PORT = Number(process.env.PORT) || 8765;
const db = M.load(`${__dirname}/data.json`);
const KINDS = ['fixture', 'league', 'team'];
const fresh = () => ({ fav: { fixture: [], league: [], team: [] }, settings: {}, pushToken: null, noLive: false });
const users = new Map(); // Application-ID -> favourites, settings, push token
const user = (id) => users.get(id) || users.set(id, fresh()).get(id);
const PNG = Buffer.from('iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=', 'base64');

const fail = (code, message) => { throw { code, message }; };
const int = (v, name, def) => {
  if (v === null || v === undefined || v === '') return def !== undefined ? def : fail(400, `${name} is required`);
  return /^\d+$/.test(v) ? Number(v) : fail(400, `${name} must be a non-negative integer`);
};
const find = (map, id, what) => map.get(id) || fail(404, `${what} ${id} not found`);
const wrap = (data) => ({ message: null, data });
const byTime = (a, b) => a.ts - b.ts || a.id - b.id;
const all = () => [...db.fixtures.values()].sort(byTime);
const counts = (fx) => ({ total: fx.length, live: fx.filter(M.isLive).length });

// JSON shapes with the names the app's Moshi models read; image URLs point back at this server.
function shapes(host, appId) {
  const img = (p) => (p ? `http://${host}${p}` : '');
  const fav = (users.get(appId) || fresh()).fav;
  const country = (name) => db.raw.countries[name] || { code: null, flag: '' };
  const flag = (name) => img(country(name).flag) || null;
  const logo = (t) => img(`/img/team-${t.id}.png`);
  const teamBrief = (t) => ({ team_id: t.id, team_name: t.name, logo: logo(t), isFavourite: fav.team.includes(t.id), country: t.country });
  const team = (t) => ({ team_id: t.id, name: t.name, code: t.code, logo: logo(t), country: t.country, founded: t.founded,
    venue_name: t.venue[0], venue_city: t.venue[1], venue_capacity: t.venue[2], isFeatured: fav.team.includes(t.id) ? 1 : 0 });
  const league = (l) => ({ league_id: l.id, name: l.name, type: l.type, country: l.country, country_code: country(l.country).code,
    season: db.season, season_start: M.ymd(db.seasonStart), season_end: db.seasonEnd, logo: img(l.logo), flag: img(country(l.country).flag),
    standings: M.groups(l).length ? 1 : 0, is_current: 1, isFavourite: fav.league.includes(l.id) ? 1 : 0 });
  const round = (f, g = db.leagues.get(f.lg).groups) => (typeof f.r === 'string' ? f.r
    : g ? `Group ${Object.keys(g).find((k) => g[k].includes(f.h))} - ${f.r}` : `Regular Season - ${f.r}`);
  const brief = (p) => ({ player_id: p.id, number: p.number, player: p.name, pos: p.pos, team_id: p.team, country_flag_png: flag(p.nat) });
  const lineup = (t) => ({ coach: t.coach, coach_id: t.id * 100, formation: t.formation, startXI: t.squad.slice(0, 11).map(brief), substitutes: t.squad.slice(11).map(brief) });
  const fixture = (f, full) => {
    const l = db.leagues.get(f.lg), on = M.played(f);
    const o = { fixture_id: f.id, league_id: f.lg, event_date: M.iso(f.ts), event_timestamp: f.ts, firstHalfStart: on ? f.ts : null,
      secondHalfStart: on && !['1H', 'HT'].includes(f.st) ? f.ts + 3600 : null, round: round(f), status: db.raw.statusNames[f.st],
      statusShort: f.st, elapsed: f.elapsed, venue: `${f.home.venue[0]} (${f.home.venue[1]})`, referee: db.raw.referees[f.id % db.raw.referees.length],
      league: { ...league(l), flag_png: img(country(l.country).flag) },
      homeTeam: teamBrief(f.home), awayTeam: teamBrief(f.away), goalsHomeTeam: f.gh, goalsAwayTeam: f.ga, score: f.score,
      events: f.events.map(({ code, ...e }) => e) };
    if (!full) return o;
    const cards = (d) => [f.h, f.a].map((id) => String(f.events.filter((e) => e.detail === d && e.team_id === id).length));
    const stats = [...Object.entries(f.stats || {}), ['Yellow Cards', cards('Yellow Card')], ['Red Cards', cards('Red Card')]];
    return { ...o, statistics: on ? Object.fromEntries(stats.map(([k, [h, a]]) => [k, { home: String(h), away: String(a) }])) : null,
      lineups: on ? [{ [f.home.name]: lineup(f.home), [f.away.name]: lineup(f.away) }] : null, players: on ? M.playerStats(db, f) : null,
      odds: M.bookmakers(db, f).flatMap(({ bets, ...b }) => bets.map((bet) => ({ ...b, ...bet }))) };
  };
  const natCountry = (p) => ({ country: p.nat, code: country(p.nat).code, flag_png: flag(p.nat) });
  return { img, team, league, fixture, natCountry, fav };
}

function page(items, q, extra) {
  const p = int(q.get('page'), 'page', 1), limit = int(q.get('limit'), 'limit', 100);
  if (p < 1 || limit < 1) fail(400, 'page and limit must be >= 1');
  return wrap({ pages: Math.max(1, Math.ceil(items.length / limit)), page: p, limit, items: items.slice((p - 1) * limit, p * limit), ...extra });
}
// Start (epoch s) of the UTC day asked for: epoch seconds for v1/leagues, yyyy-MM-dd for fixtures; null if absent.
function day(q, epoch) {
  const v = q.get('date');
  if (!v) return null;
  if (epoch) return /^-?\d+$/.test(v) ? Math.floor(Number(v) / M.DAY) * M.DAY : fail(400, 'date must be epoch seconds');
  const ms = Date.parse(`${v}T00:00:00Z`);
  return /^\d{4}-\d{2}-\d{2}$/.test(v) && !isNaN(ms) && new Date(ms).toISOString().startsWith(v) ? ms / 1000 : fail(400, 'date must be yyyy-MM-dd');
}
const onDay = (d) => (f) => d === null || (f.ts >= d && f.ts < d + M.DAY);

function route(method, url, body, S, appId) {
  const q = url.searchParams;
  let id;
  const needApp = () => appId || fail(400, 'Application-ID header is required');
  const brief = (l) => (r) => ({ league_id: l.id, games: r.all.matchsPlayed, goals: r.all.goalsFor, missed: r.all.goalsAgainst, points: r.points, team: S.team(r.team) });
  const fixtures = (fx) => fx.map((f) => S.fixture(f));
  const favourite = (add) => {
    const fav = user(needApp()).fav, type = body.get('type'), eid = int(body.get('entityId'), 'entityId');
    if (!KINDS.includes(type)) fail(400, 'type must be fixture, league or team');
    find({ fixture: db.fixtures, league: db.leagues, team: db.teams }[type], eid, type);
    fav[type] = fav[type].filter((x) => x !== eid).concat(add ? [eid] : []);
    return { message: '' }; // the app treats a non-empty message as failure
  };
  const routes = {
    'GET leagues': () => {
      const d = day(q, true), ls = [...db.leagues.values()];
      if (d === null) return page(ls.map(S.league), q);
      const fx = all().filter(onDay(d)), of = (l) => fx.filter((f) => f.lg === l.id);
      return page(ls.filter((l) => of(l).length).map((l) => ({ ...S.league(l), fixturesCount: counts(of(l)) })), q, { fixturesCount: counts(fx) });
    },
    'GET leagues/:id': () => wrap({ item: S.league(find(db.leagues, id, 'league')) }),
    'GET leagues/:id/standings': () => {
      const l = find(db.leagues, id, 'league'), n = int(q.get('games'), 'games', 0);
      return page(M.groups(l).flatMap(([, ids]) => M.table(db, l, ids, { n }).map(brief(l))), q);
    },
    'GET standings/league/:id': () => {
      const l = find(db.leagues, id, 'league');
      const standings = M.groups(l).map(([group, ids]) => M.table(db, l, ids).map((r) => ({ rank: r.rank, team_id: r.team.id, teamName: r.team.name,
        logo: S.team(r.team).logo, group, forme: r.form, description: ((l.zones || []).find(([a, b]) => r.rank >= a && r.rank <= b) || [])[2],
        all: r.all, home: r.home, away: r.away, goalsDiff: r.gd, points: r.points, lastUpdate: M.ymd(db.now) })));
      const topScorers = M.topScorers(db, l).map(({ p, ...t }) => ({ player_id: p.id, player_name: p.name, firstname: p.first, lastname: p.last,
        position: db.raw.positions[p.pos], ...t, team_id: p.team, team_name: db.teams.get(p.team).name, league_id: l.id, country: S.natCountry(p) }));
      return wrap({ standings, topScorers });
    },
    'GET fixtures/all': () => { const fx = all().filter(onDay(day(q))); return page(fixtures(fx), q, { fixturesCount: counts(fx) }); },
    'GET fixtures/live': () => page(fixtures(all().filter(M.isLive).filter(() => !(users.get(appId) || {}).noLive)), q),
    'GET fixtures/league/:id': () => { find(db.leagues, id, 'league'); return page(fixtures(all().filter((f) => f.lg === id).filter(onDay(day(q)))), q); },
    'GET fixtures/overview/:id': () => wrap(S.fixture(find(db.fixtures, id, 'fixture'), true)),
    'GET fixtures/:id/h2h': () => {
      const f = find(db.fixtures, id, 'fixture'), pair = (g) => [g.h, g.a].sort().join();
      return page(fixtures(all().reverse().filter((g) => g.id !== f.id && M.isDone(g) && pair(g) === pair(f))), q);
    },
    'GET fixtures/:id/odds': () => page(M.bookmakers(db, find(db.fixtures, id, 'fixture')), q),
    'GET fixtures/:id/standings': () => { // table of the fixture's group, live scores counted
      const f = find(db.fixtures, id, 'fixture'), l = db.leagues.get(f.lg), g = M.groups(l).find(([, ids]) => ids.includes(f.h));
      return page(g ? M.table(db, l, g[1], { live: true }).map(brief(l)).map(({ league_id, ...r }) => r) : [], q);
    },
    'GET players/:id': () => {
      const p = find(db.players, id, 'player'), d = p.d || { birth: `${10 + id % 18}/0${1 + id % 9}/${1990 + id % 12}` }, t = db.teams.get(p.team), lg = int(q.get('leagueId'), 'leagueId', 0);
      const l = db.leagues.get(lg || t.lg), [dd, mm, yy] = (d.birth || '').split('/').map(Number);
      return wrap({ player_id: p.id, player_name: p.name, firstname: p.first, lastname: p.last, position: db.raw.positions[p.pos], number: p.number,
        age: d.birth && Math.floor((db.now * 1000 - Date.UTC(yy, mm - 1, dd)) / (365.2425 * M.DAY * 1000)), nationality: p.nat, birth_date: d.birth,
        birth_place: d.place, birth_country: d.bcountry, captain: d.captain || 0, rating: d.rating, photo: S.img(`/img/player-${p.id}.png`),
        league: l && l.name, league_id: l && l.id, season: String(db.season), country: S.natCountry(p), team: S.team(t),
        ...M.totals(M.playerMatches(db, id, lg, true).map(([, s]) => s)) });
    },
    'GET players/:id/games': () => {
      find(db.players, id, 'player');
      return wrap({ ...M.playerMatches(db, id, int(q.get('leagueId'), 'leagueId', 0)).map(([f, s]) => ({ ...s, winner_team_id: f.winner, fixture: S.fixture(f) })) });
    },
    'GET players/:id/career': () => { // team 0 = national team
      const p = find(db.players, id, 'player'), type = q.get('type'), kinds = ['championship', 'cup', 'world', 'national'];
      if (!kinds.includes(type)) fail(400, `type must be one of ${kinds.join('|')}`);
      const nat = { name: p.nat, logo: S.natCountry(p).flag_png, country: p.nat, is_national: true };
      return wrap({ ...((p.d && p.d.career[type]) || []).map(([t, g, gl, y, r]) => ({ total_games: g, total_goals: gl, total_yellow_cards: y,
        total_red_cards: r, team: t ? S.team(db.teams.get(t)) : nat })) });
    },
    'GET players/:id/transfers': () => {
      const p = find(db.players, id, 'player');
      return wrap({ ...((p.d && p.d.transfers) || []).slice().reverse().map(([date, type, from, to]) => ({ player_id: p.id, player_name: p.name,
        firstname: p.first, lastname: p.last, transfer_date: date, type, team_out: S.team(db.teams.get(from)), team_in: S.team(db.teams.get(to)),
        country: S.natCountry(p) })) });
    },
    'GET favourites': () => { // type=team also lists the teams' fixtures (-3..+7 days); leagues cover the fixtures
      const type = q.get('type'), fav = S.fav, want = (k) => !type || type === k;
      if (type && !KINDS.includes(type)) fail(400, 'type must be fixture, league or team');
      const fx = type === 'team' ? all().filter((f) => [f.h, f.a].some((t) => fav.team.includes(t)) && f.ts >= db.today - 3 * M.DAY && f.ts < db.today + 8 * M.DAY)
        : want('fixture') ? fav.fixture.map((f) => db.fixtures.get(f)).sort(byTime) : [];
      const lids = new Set([...(want('league') ? fav.league : []), ...fx.map((f) => f.lg)]);
      return wrap({ teams: want('team') ? fav.team.map((t) => S.team(db.teams.get(t))) : [], fixtures: fixtures(fx), leagues: [...lids].map((l) => S.league(db.leagues.get(l))) });
    },
    'POST favourites': () => favourite(true),
    'DELETE favourites': () => favourite(false),
    'PATCH user/settings': () => {
      const u = user(needApp()), s = {};
      for (const k of ['notifications', 'odds']) {
        if (body.has(k)) s[k] = { true: true, false: false }[body.get(k)] ?? fail(400, `${k} must be true or false`);
      }
      if (body.has('country')) s.country = body.get('country');
      Object.assign(u.settings, s);
      return { message: '' };
    },
    'PATCH user/pushtoken': () => { user(needApp()).pushToken = body.get('token') || fail(400, 'token is required'); return { message: 'ok' }; },
  };
  for (const [k, fn] of Object.entries(routes)) { // ':id' matches any segment; a non-numeric one gives 400
    const m = new RegExp(`^${k.replace(':id', '([^/]+)')}/?$`).exec(`${method} ${url.pathname.slice(4)}`);
    if (m) { id = m[1] && int(m[1], 'id'); return fn(); }
  }
  return fail(404, `no route ${method} ${url.pathname}`);
}

const server = http.createServer((req, res) => {
  const url = new URL(req.url, 'http://x');
  let raw = '';
  req.on('data', (c) => { raw += c; });
  req.on('end', () => {
    const send = (code, obj, type = 'application/json; charset=utf-8') => {
      const b = Buffer.isBuffer(obj) ? obj : Buffer.from(typeof obj === 'string' ? obj : JSON.stringify(obj));
      res.writeHead(code, { 'Content-Type': type, 'Content-Length': b.length }).end(b);
    };
    try {
      if (url.pathname === '/health') return send(200, 'ok', 'text/plain');
      if (url.pathname.startsWith('/img/')) return send(200, PNG, 'image/png');
      if (url.pathname === '/debug/state') {
        const appId = url.searchParams.get('appId'), u = req.method === 'POST' ? user(appId) : users.get(appId) || fresh();
        if (req.method === 'POST') u.noLive = url.searchParams.get('noLive') === '1';
        return send(200, { appId, favourites: u.fav, settings: u.settings, pushToken: u.pushToken });
      }
      if (!url.pathname.startsWith('/v1/')) fail(404, 'not found');
      const appId = req.headers['application-id'] || null;
      return send(200, route(req.method, url, new URLSearchParams(raw), shapes(req.headers.host || `127.0.0.1:${PORT}`, appId), appId));
    } catch (e) {
      if (!e.code) console.error(e);
      return send(e.code || 500, { message: e.message || 'error', data: null });
    }
  });
});

// ---- chat: rooms per fixture id; acks {status, data}; the sender gets its own message back via the room broadcast ----
const io = new Server(server, { path: '/socket.io/' });
const history = new Map(Object.entries(db.raw.chat).map(([fid, msgs]) => [Number(fid), msgs.map(([userName, message, ago]) =>
  ({ fixture_id: Number(fid), userName, message, createdAt: new Date((db.now - ago * 60) * 1000).toISOString() }))]));
io.on('connection', (socket) => {
  const joined = new Set();
  const on = (event, fn) => socket.on(event, (d, ack) => {
    if (typeof d === 'string') try { d = JSON.parse(d); } catch (e) { d = null; }
    const reply = typeof ack === 'function' ? ack : () => {}, fid = Number(d && d.fixtureId);
    if (!Number.isInteger(fid) || fid <= 0) return reply({ status: 'error', data: { message: 'fixtureId is required', history: [] } });
    return fn(d, fid, `fixture:${fid}`, reply);
  });
  on('connect_room', (d, fid, room, ack) => {
    socket.join(room);
    ack({ status: 'success', data: { history: (history.get(fid) || []).slice(-50) } });
  });
  on('join_room', (d, fid, room, ack) => {
    const name = String(d.userName || '').trim();
    if (!name) return ack({ status: 'error', data: { message: 'userName is required' } });
    socket.data.userName = name;
    socket.join(room);
    if (!joined.has(fid)) socket.to(room).emit('joined_room', { userName: name });
    joined.add(fid);
    return ack({ status: 'success', data: { message: 'joined' } });
  });
  on('message', (d, fid, room, ack) => {
    const text = String(d.message || '').trim();
    if (!joined.has(fid)) return ack({ status: 'error', data: { message: 'join_room first' } });
    if (!text) return ack({ status: 'error', data: { message: 'message is required' } });
    const msg = { fixture_id: fid, userName: socket.data.userName, message: text, createdAt: new Date().toISOString() };
    history.set(fid, [...(history.get(fid) || []), msg]);
    io.to(room).emit('message', { fixtureId: fid, message: msg });
    return ack({ status: 'success', data: { message: 'sent' } });
  });
  on('leave_room', (d, fid, room, ack) => {
    if (joined.delete(fid)) socket.to(room).emit('left_room', { userName: socket.data.userName });
    socket.leave(room);
    ack({ status: 'success', data: { message: 'left' } });
  });
  socket.on('disconnect', () => joined.forEach((fid) => io.to(`fixture:${fid}`).emit('left_room', { userName: socket.data.userName })));
});

server.listen(PORT, '127.0.0.1', () => console.log(`stand-in backend + chat on http://127.0.0.1:${PORT} (pid ${process.pid})`));

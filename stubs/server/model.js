'use strict';
// Stand-in for the app's backend (https://backend.example), used for running and testing the app
// here: turns data.json into fixtures, tables, scorers, odds and player stats, all computed.
const fs = require('fs');

const DAY = 86400;
const LIVE = ['1H', 'HT', '2H', 'ET', 'P', 'BT', 'LIVE', 'INT'];
const EV = { G: ['Goal', 'Normal Goal'], P: ['Goal', 'Penalty'], OG: ['Goal', 'Own Goal'], MP: ['Goal', 'Missed Penalty'],
  Y: ['Card', 'Yellow Card'], R: ['Card', 'Red Card'], S: ['subst'] };
const ymd = (ts) => new Date(ts * 1000).toISOString().slice(0, 10);
const iso = (ts) => new Date(ts * 1000).toISOString().replace('.000Z', '+00:00');
const isLive = (f) => LIVE.includes(f.st);
const isDone = (f) => ['FT', 'AET', 'PEN'].includes(f.st);
const played = (f) => isLive(f) || isDone(f);

function load(file, nowMs = Date.now()) {
  const raw = JSON.parse(fs.readFileSync(file, 'utf8'));
  const now = Math.floor(nowMs / 1000), today = now - (now % DAY), seasonStart = today - 60 * DAY;
  const db = { raw, now, today, seasonStart, season: new Date(seasonStart * 1000).getUTCFullYear(), seasonEnd: ymd(today + 240 * DAY),
    leagues: new Map(raw.leagues.map((l) => [l.id, l])), teams: new Map(), players: new Map(), fixtures: new Map() };
  const details = new Map(raw.players.map((p) => [p.id, p])), F = raw.firstNames, L = raw.lastNames;
  for (const t of raw.teams) {
    db.teams.set(t.id, t);
    t.squad = raw.squadShape.map(([pos, number], i) => { // ids teamId*100 + 1..14; names from the pools unless detailed
      const id = t.id * 100 + i + 1, d = details.get(id);
      const first = d ? d.first : F[(t.id * 7 + i * 2) % F.length], last = d ? d.last : L[(t.id * 3 + i * 7) % L.length];
      const p = { id, first, last, name: `${first} ${last}`, pos, number, team: t.id, nat: d ? d.nat : t.country, d };
      db.players.set(id, p);
      return p;
    });
  }
  for (const f of raw.fixtures) db.fixtures.set(f.id, materialize(db, f));
  return db;
}

// Kickoff (clamped into its UTC day), elapsed, events, goals, score and winner of one fixture.
function materialize(db, src) {
  const f = { ...src, home: db.teams.get(src.h), away: db.teams.get(src.a) }, day = db.today + src.d * DAY;
  let ts;
  if (isLive(f)) ts = db.now - (f.el + (['2H', 'ET', 'P'].includes(f.st) ? 15 : f.st === 'HT' ? 5 : 0)) * 60;
  else if (/^[+-]/.test(f.t)) ts = db.now + parseInt(f.t, 10) * 60;
  else { const [h, m] = f.t.split(':').map(Number); ts = day + h * 3600 + m * 60; }
  f.ts = Math.min(Math.max(ts, day), day + DAY - 60);
  f.elapsed = isLive(f) ? f.el : f.st === 'FT' ? 90 : isDone(f) ? 120 : 0;
  f.events = (f.ev || []).map((s) => {
    const [min, side, code, p1, p2] = s.split(' '), [type, detail] = EV[code], [el, plus] = min.split('+').map(Number);
    const team = side === 'h' ? f.home : f.away, player = (code === 'OG' ? (side === 'h' ? f.away : f.home) : team).squad[p1 - 1];
    const assist = p2 ? team.squad[p2 - 1] : null;
    return { elapsed: el, elapsed_plus: plus || null, team_id: team.id, teamName: team.name, player_id: player.id, player: player.name,
      assist_id: assist && assist.id, assist: assist && assist.name, type, detail: detail || assist.name, code };
  });
  const goals = (pred = () => true) => [f.h, f.a].map((id) => f.events.filter((e) => e.type === 'Goal' && e.code !== 'MP' && e.team_id === id && pred(e)).length);
  [f.gh, f.ga] = played(f) ? goals() : [null, null];
  f.score = { halftime: played(f) && f.st !== '1H' ? goals((e) => e.elapsed <= 45).join('-') : null,
    fulltime: isDone(f) ? goals((e) => e.elapsed <= 90).join('-') : null,
    extratime: ['AET', 'PEN'].includes(f.st) ? goals((e) => e.elapsed > 90).join('-') : null, penalty: f.pen || null };
  if (isDone(f)) {
    const [ph, pa] = (f.pen || '0-0').split('-').map(Number), d = f.gh - f.ga || ph - pa;
    f.winner = d > 0 ? f.h : d < 0 ? f.a : null;
  }
  return f;
}

// PlayerGameStatsApiModel rows for both squads (first 11 start, last 3 on the bench).
function playerStats(db, f) {
  if (!played(f)) return [];
  return [f.home, f.away].flatMap((t) => t.squad.map((p, i) => {
    const n = (code, key = 'player_id') => f.events.filter((e) => e.code === code && e[key] === p.id);
    const on = i < 11 ? 0 : (n('S', 'assist_id')[0] || {}).elapsed, off = (n('S')[0] || n('R')[0] || {}).elapsed;
    return { event_id: f.id, player_id: p.id, player_name: p.name, team_id: t.id, team_name: t.name, number: p.number, position: p.pos,
      rating: p.d ? p.d.rating : null, captain: p.d && p.d.captain ? 'True' : 'False', substitute: i < 11 ? 'False' : 'True',
      minutes_played: on === undefined ? 0 : Math.max(0, (off || f.elapsed) - on),
      goals: { total: n('G').length + n('P').length, assists: n('G', 'assist_id').length, conceded: 0 },
      cards: { yellow: n('Y').length, red: n('R').length }, penalty: { success: n('P').length, missed: n('MP').length }, updateAt: db.now };
  }));
}

// Season totals (games, goals, cards, penalty) over a list of playerStats rows.
function totals(rows) {
  const sum = (fn) => rows.reduce((a, s) => a + fn(s), 0);
  return { games: { appearences: rows.length, minutes_played: sum((s) => s.minutes_played), lineups: sum((s) => (s.substitute === 'False' ? 1 : 0)) },
    goals: { total: sum((s) => s.goals.total), assists: sum((s) => s.goals.assists), conceded: 0 },
    cards: { yellow: sum((s) => s.cards.yellow), red: sum((s) => s.cards.red) },
    penalty: { success: sum((s) => s.penalty.success), missed: sum((s) => s.penalty.missed) } };
}

// Team ratings -> probabilities -> odds per bookmaker margin; prevValue drifts by a per-id amount.
function bookmakers(db, f) {
  const x = 1 / (1 + Math.exp(-(f.home.rating - f.away.rating + 5) / 12)), draw = 0.28 - 0.1 * Math.abs(x - 0.5);
  const ph = x * (1 - draw), pa = (1 - x) * (1 - draw), yes = 0.45 + ((f.home.rating + f.away.rating) % 20) / 100;
  const bets = [[1, 'Match Winner', [['Home', ph], ['Draw', draw], ['Away', pa]]],
    [2, 'Home/Away', [['Home', ph / (ph + pa)], ['Away', pa / (ph + pa)]]], [8, 'Both Teams Score', [['Yes', yes], ['No', 1 - yes]]]];
  return db.raw.bookmakers.map(([bid, name, margin]) => ({ bookmaker_id: bid, bookmaker_name: name,
    bets: bets.map(([id, label, vals]) => ({ label_id: id, label_name: label, values: vals.map(([value, p], i) => {
      const odd = Math.max(1.01, 1 / (p * margin)), drift = ((f.id * 7 + bid * 3 + i * 5) % 13 - 6) / 100 || 0.03;
      const o = odd.toFixed(2), pv = (odd * (1 + drift)).toFixed(2);
      return { value, odd: o, prevValue: pv, trend: +o >= +pv ? 'positive' : 'negative', trendValue: +(o - pv).toFixed(2) };
    }) })) }));
}

// Table over a league's finished (and optionally live) fixtures this season, optionally each team's last n.
function table(db, league, ids, { n = 0, live = false } = {}) {
  const fx = [...db.fixtures.values()].filter((f) => f.lg === league.id && ids.includes(f.h) && ids.includes(f.a) &&
    f.ts >= db.seasonStart && (isDone(f) || (live && isLive(f)))).sort((a, b) => a.ts - b.ts);
  const rows = ids.map((id) => {
    const r = { team: db.teams.get(id), form: '' };
    for (const k of ['all', 'home', 'away']) r[k] = { matchsPlayed: 0, win: 0, draw: 0, lose: 0, goalsFor: 0, goalsAgainst: 0 };
    for (const f of fx.filter((g) => g.h === id || g.a === id).slice(-n)) {
      const home = f.h === id, gf = home ? f.gh : f.ga, ga = home ? f.ga : f.gh, res = gf > ga ? 'win' : gf < ga ? 'lose' : 'draw';
      for (const s of [r.all, home ? r.home : r.away]) { s.matchsPlayed++; s[res]++; s.goalsFor += gf; s.goalsAgainst += ga; }
      r.form += res[0].toUpperCase();
    }
    Object.assign(r, { points: r.all.win * 3 + r.all.draw, gd: r.all.goalsFor - r.all.goalsAgainst, form: r.form.slice(-5) });
    return r;
  }).sort((a, b) => b.points - a.points || b.gd - a.gd || b.all.goalsFor - a.all.goalsFor || a.team.name.localeCompare(b.team.name));
  rows.forEach((r, i) => { r.rank = i + 1; });
  return rows;
}

// [[group name, team ids]]: named groups, one table for a League, none for a plain Cup.
const groups = (l) => (l.groups ? Object.keys(l.groups).sort().map((g) => [`Group ${g}`, l.groups[g]]) : l.type === 'League' ? [[l.name, l.teams]] : []);

// [[fixture, playerStats row]] where the player was on the pitch, newest first.
const playerMatches = (db, pid, leagueId, seasonOnly) => [...db.fixtures.values()]
  .filter((f) => played(f) && (!leagueId || f.lg === leagueId) && (!seasonOnly || f.ts >= db.seasonStart)).sort((a, b) => b.ts - a.ts)
  .map((f) => [f, playerStats(db, f).find((s) => s.player_id === pid)]).filter(([, s]) => s && s.minutes_played > 0);

function topScorers(db, league) {
  const by = new Map();
  for (const f of db.fixtures.values()) {
    if (f.lg !== league.id || f.ts < db.seasonStart) continue;
    for (const s of playerStats(db, f)) if (s.minutes_played) by.set(s.player_id, [...(by.get(s.player_id) || []), s]);
  }
  return [...by].map(([id, rows]) => ({ p: db.players.get(id), ...totals(rows) })).filter((a) => a.goals.total > 0)
    .sort((a, b) => b.goals.total - a.goals.total || b.goals.assists - a.goals.assists || a.games.minutes_played - b.games.minutes_played).slice(0, 20);
}

module.exports = { load, playerStats, totals, bookmakers, table, groups, topScorers, playerMatches, isLive, isDone, played, ymd, iso, DAY };
